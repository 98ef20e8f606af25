package app.ui;

import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment;

import analytics.session.m4_2;

import app.category.CategoryViewModel;

import handlers.LogErrorConsumer;

import common.HomeStateConsumer;

public final class HomeDataLoader implements Runnable {

    public final HomeFragment fragment;

    public HomeDataLoader(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        int defaultFlags = HomeFragment.DEFAULT_FLAGS;
        m4_2.g(fragment, "this$0");
        CategoryViewModel viewModel = fragment.getSkinViewModel();
        // Categories go to a HomeStateConsumer bound to this view model, and errors go to
        // LogErrorConsumer. The subscription handle is passed to the view model's disposables.
        qa.b_2 subscription = viewModel.repository.loadCategories().f(db.a_2.a).b(oa.b_2.a()).c(new HomeStateConsumer(viewModel), LogErrorConsumer.INSTANCE);
        viewModel.disposables.d(subscription);
    }
}
