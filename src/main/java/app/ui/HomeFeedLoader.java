package app.ui;

import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment;

import analytics.session.m4_2;

import app.category.CategoryViewModel;
import app.category.HomeLoadAction;

import callbacks.EmptyConsumer;

public final class HomeFeedLoader implements Runnable {

    public final HomeFragment fragment;

    public HomeFeedLoader(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        int defaultFlags = HomeFragment.DEFAULT_FLAGS;
        m4_2.g(fragment, "this$0");
        CategoryViewModel viewModel = fragment.getSkinViewModel();
        // Feed results go to a HomeLoadAction bound to this view model, and errors go to
        // EmptyConsumer. The subscription handle is passed to the view model's disposables.
        qa.b_2 subscription = viewModel.repository.loadFeed().f(db.a_2.a).b(oa.b_2.a()).c(new HomeLoadAction(viewModel), EmptyConsumer.INSTANCE);
        viewModel.disposables.d(subscription);
    }
}
