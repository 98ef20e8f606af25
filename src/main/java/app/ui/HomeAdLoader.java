package app.ui;

import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment;

import analytics.session.m4_2;

import app.category.CategoryViewModel;

import handlers.HomeStateMapper;

import callbacks.ThrowableConsumer;

public final class HomeAdLoader implements Runnable {

    public final HomeFragment fragment;

    public HomeAdLoader(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        int defaultFlags = HomeFragment.DEFAULT_FLAGS;
        m4_2.g(fragment, "this$0");
        CategoryViewModel viewModel = fragment.getSkinViewModel();
        // Ads go to a HomeStateMapper bound to this view model, and errors go to
        // ThrowableConsumer. The subscription handle is passed to the view model's disposables.
        qa.b_2 subscription = viewModel.repository.loadAds().f(db.a_2.a).b(oa.b_2.a()).c(new HomeStateMapper(viewModel), ThrowableConsumer.INSTANCE);
        viewModel.disposables.d(subscription);
    }
}
