package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Objects;

public final class EndReachedChecker implements Runnable {
    public final int kind;
    public final Object state;
    public final Object layoutManager;

    public EndReachedChecker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.layoutManager = obj2;
    }

    /**
     * Marks the state when the visible items do not cover the whole adapter
     * (kind 0: linear layout, kind 1: staggered grid layout).
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                // Each span reports its own last fully visible position, or -1 if it has none, so
                // the largest value is the furthest item fully shown.
                int spanCount = ((StaggeredGridLayoutManager) ((RecyclerView.LayoutManager) this.layoutManager)).getSpanCount();
                int[] iArr = new int[spanCount];
                ((StaggeredGridLayoutManager) ((RecyclerView.LayoutManager) this.layoutManager)).findLastCompletelyVisibleItemPositions(iArr);
                Objects.requireNonNull((d.d.a.a.a.h.b) this.state);
                int i2 = -1;
                // With zero spans i2 stays -1, which matches only an adapter with no items.
                if (!(spanCount == 0)) {
                    for (int i3 = 0; i3 < spanCount; i3++) {
                        int i4 = iArr[i3];
                        if (i4 > i2) {
                            i2 = i4;
                        }
                    }
                }
                // Only the end is checked here, not the first item. Example: spans report [7, 9]
                // with 10 items, 9 + 1 == 10, so nothing is marked.
                if (i2 + 1 != ((d.d.a.a.a.h.b) this.state).f.getItemCount()) {
                    ((d.d.a.a.a.h.b) this.state).b = true;
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        d.d.a.a.a.h.b loadState = (d.d.a.a.a.h.b) this.state;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView.LayoutManager) this.layoutManager);
        Objects.requireNonNull(loadState);
        int findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // Both ends must be fully shown. Example: first 0 and last 4 with 5 items leaves z false.
        if (findLastCompletelyVisibleItemPosition + 1 == loadState.f.getItemCount() && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            z = false;
        }
        if (z) {
            ((d.d.a.a.a.h.b) this.state).b = true;
        }
    }
}
