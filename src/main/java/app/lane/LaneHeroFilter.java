/*
 * RxJava consumer that keeps the heroes whose role equals the lane's role, in their original
 * order, and posts the filtered list to the view model's heroes with setValue.
 */
package app.lane;

import com.cydetro.ml.skin.tools.injector.model.Hero;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import model.Lane;

public final class LaneHeroFilter implements Consumer<List<Hero>> {
    public final HeroViewModel owner;
    public final Lane lane;

    @Override
    public final void accept(List<Hero> heroes) {
        final HeroViewModel viewModel = this.owner;
        final Lane lane = this.lane;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(lane, "$lane");
        Intrinsics.checkNotNullExpressionValue(heroes, "it");

        java.util.ArrayList arrayList = new ArrayList();

        java.util.Iterator iterator = heroes.iterator();
        for(; iterator.hasNext(); ) {
            Object item = iterator.next();
            // Intrinsics.areEqual is null-safe, so a hero with a null role matches only when
            // lane.role is also null; non-matching heroes are skipped.
            if(!Intrinsics.areEqual(((Hero)item).getRole(), lane.role)) {
                continue;
            }

            arrayList.add(item);
        }

        // A new list is set on each call, even when it is empty.
        viewModel.heroes.setValue(((List)arrayList));
    }

    public LaneHeroFilter(HeroViewModel owner, Lane lane) {
        this.owner = owner;
        this.lane = lane;
    }
}
