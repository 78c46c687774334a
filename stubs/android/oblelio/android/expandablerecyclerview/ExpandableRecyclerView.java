// Stand-in for the ExpandableRecyclerView library (oblelio.android.expandablerecyclerview, not served by the
// registry): the RecyclerView that layouts name for lists driven by an ExpandableAdapter.
package oblelio.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {
  public ExpandableRecyclerView(Context context) {
    super(context);
  }

  public ExpandableRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
