package bayer.pillreminder.home;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Brings the home screen up to date: the current pill and the pill states first, then the
 * observers lay out the grid, then the grid images are set and the bindings are told to rebind.
 */
public class HomeRefreshAction {

    public interface Observer {
        void onRefreshExecute();
    }

    private final HomeViewModel mHomeViewModel;
    private final BlisterViewModel mBlisterViewModel;
    private final BoardViewModel mBoardViewModel;
    private final Set<Observer> mObservers = new LinkedHashSet<>();

    public HomeRefreshAction(HomeViewModel homeViewModel, BlisterViewModel blisterViewModel,
                             BoardViewModel boardViewModel) {
        mHomeViewModel = homeViewModel;
        mBlisterViewModel = blisterViewModel;
        mBoardViewModel = boardViewModel;
    }

    /**
     * An observer registered twice is told once.
     */
    public void register(Observer observer) {
        mObservers.add(observer);
    }

    public void execute() {
        // setupPillState reads the index that setupPill resolves.
        mHomeViewModel.setupPill();
        mHomeViewModel.setupPillState();
        mHomeViewModel.setCurrentIndex();
        // The observers hand the grid images to the blister model, which setupListImgDay needs.
        for (Observer observer : mObservers) {
            observer.onRefreshExecute();
        }
        mBlisterViewModel.setupListImgDay();
        mHomeViewModel.notifyChange();
        mBlisterViewModel.notifyChange();
        mBoardViewModel.notifyChange();
    }
}
