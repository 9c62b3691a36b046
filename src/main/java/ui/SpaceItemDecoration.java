package ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts halfSpacing around each row, so neighbouring rows end up one full spacing apart.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int halfSpacing;

    public SpaceItemDecoration(int halfSpacing) {
        this.halfSpacing = halfSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
