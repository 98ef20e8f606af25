package app.lane;

import com.cydetro.ml.skin.tools.injector.model.Hero;

import java.util.ArrayList;
import java.util.List;

import model.Lane;
import analytics.session.m4_2;

/**
 * Keeps the heroes whose role passes the lane-role check, in their original order, and hands the
 * result to the view model's heroes.
 */
public final class LaneHeroFilter implements sa.b_2 {
    public final HeroViewModel owner;
    public final Lane lane;

    @Override
    public final void c(Object result) {
        // The result must be a List of Hero; any other element type fails at the cast below.
        List heroes = (List) result;
        final HeroViewModel viewModel = this.owner;
        final Lane lane = this.lane;
        m4_2.g(viewModel, "this$0");
        m4_2.g(lane, "$lane");
        m4_2.f(heroes, "it");

        java.util.ArrayList arrayList = new ArrayList();

        java.util.Iterator iterator = heroes.iterator();
        for(; iterator.hasNext(); ) {
            Object item = iterator.next();
            if(!m4_2.b(((Hero)item).getRole(), lane.role)) {
                continue;
            }

            arrayList.add(item);
        }

        viewModel.heroes.k(((List)arrayList));
    }

    public LaneHeroFilter(HeroViewModel owner, Lane lane) {
        this.owner = owner;
        this.lane = lane;
    }
}
