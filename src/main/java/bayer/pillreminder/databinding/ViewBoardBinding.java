/*
 * Declares the three board text views and two bindable model references, home and board, for a
 * binding that a subclass fills in. The setters are abstract, so storing a model and scheduling a
 * rebind happen in the subclass. The getters here just return the protected fields. The static
 * inflate and bind methods forward to deprecated overloads with the default component, and those
 * cast the binding made for layout view_board.
 */
package bayer.pillreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bayer.pillreminder.home.BoardViewModel;
import bayer.pillreminder.home.HomeViewModel;

import com.bayer.ph.pillreminderhk.R;

/**
 * Base type for view_board, the board at the top of the home screen. Included by fragment_home,
 * which passes its home and board models on.
 */
public abstract class ViewBoardBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtBoardLate;

    @NonNull
    public final TextView txtBoardTitle;

    @NonNull
    public final TextView txtBoardWindow;

    @Bindable
    protected HomeViewModel mHome;

    /**
     * Same pattern as mHome, read by getBoard and written through the abstract setBoard.
     */
    @Bindable
    protected BoardViewModel mBoard;

    /**
     * Stores only the views; both models stay null until a subclass stores one.
     */
    protected ViewBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtBoardLate, TextView txtBoardTitle, TextView txtBoardWindow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtBoardLate = txtBoardLate;
        this.txtBoardTitle = txtBoardTitle;
        this.txtBoardWindow = txtBoardWindow;
    }

    /**
     * Accepts null; what the board shows for a null model depends on the subclass.
     */
    public abstract void setHome(@Nullable HomeViewModel home);

    @Nullable
    public HomeViewModel getHome() {
        // Null until a model has been stored.
        return mHome;
    }

    public abstract void setBoard(@Nullable BoardViewModel board);

    @Nullable
    public BoardViewModel getBoard() {
        return mBoard;
    }

    @NonNull
    public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the views are added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewBoardBinding>inflateInternal(inflater, R.layout.view_board, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewBoardBinding>inflateInternal(inflater, R.layout.view_board, null, false, bindingComponent);
    }
    @NonNull
    public static ViewBoardBinding bind(@NonNull View view) {
        // Binds a view already inflated from view_board with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBoardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding's static bind explicitly with the view_board id; the cast requires
        // that layout's binding.
        return (ViewBoardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_board);
    }
}
