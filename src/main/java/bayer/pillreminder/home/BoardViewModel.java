package bayer.pillreminder.home;

import androidx.databinding.BaseObservable;

/**
 * State of the board at the top of the home screen.
 */
public class BoardViewModel extends BaseObservable {

    private final BlisterViewModel mBlisterViewModel;

    public BoardViewModel(BlisterViewModel blisterViewModel) {
        mBlisterViewModel = blisterViewModel;
    }

    /**
     * The bird cries while the current pill is due and its caution is open, but not in a pause.
     */
    public boolean isBirdCried() {
        return !mBlisterViewModel.isCautionClosed() && !mBlisterViewModel.isPauseShown();
    }
}
