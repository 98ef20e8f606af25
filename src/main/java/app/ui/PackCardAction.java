package app.ui;

import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.category.CategoryViewModel;

import app.category.HomeLoadAction;
import app.scope.ScopeNames;

public final class PackCardAction implements Runnable {

    public final HomeFragment fragment;

    public PackCardAction(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        CategoryViewModel viewModel = fragment.getSkinViewModel();
        // Pack bundles go to a HomeLoadAction bound to this view model, and errors go to
        // ScopeNames. The subscription handle is passed to the view model's disposables.
        Disposable subscription = viewModel.repository.loadPacks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeLoadAction(viewModel), ScopeNames.INSTANCE);
        viewModel.disposables.add(subscription);
    }
}
