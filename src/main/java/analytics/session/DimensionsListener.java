package analytics.session;

/** Listen for the new dimensions and post them as a ViewSizeEvent. */
public final class DimensionsListener implements EventListener<AppStateEvent> {

    @Override
    public final void onEvent(AppStateEvent appStateEvent) {
        // A new size is built and posted on every event, even when the dimensions are unchanged.
        ViewSize newSize =
                new ViewSize(
                        appStateEvent.width.value, appStateEvent.height.value);
        Environment2.getInstance().post(new ViewSizeEvent(newSize));
    }
}
