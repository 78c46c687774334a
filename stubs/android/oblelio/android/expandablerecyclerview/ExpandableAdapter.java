// Stand-in for the ExpandableRecyclerView library (oblelio.android.expandablerecyclerview, not served by the
// registry): a RecyclerView adapter over groups that each hold children; a tap on a group row shows or hides its
// child rows (optionally closing the group open before), and the group is rebound with its new state.
package oblelio.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
  /** Passed as the payload when only a group's expanded state changed. */
  private static final Object EXPAND_CHANGED = new Object();
  private static final long EXPAND_ANIMATION_DURATION = 300;

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  private final Set<Integer> expandedGroups = new HashSet<>();
  private boolean onlyOneGroupExpand;
  private boolean expandAnimationEnable = true;
  private RecyclerView recyclerView;

  public abstract int getGroupCount();

  public abstract int getChildCount(int groupPosition);

  /** The view type of a group row, handed to onCreateGroupViewHolder. */
  public int getGroupItemViewType(int groupPosition) {
    return 0;
  }

  protected abstract VH onCreateGroupViewHolder(@NonNull ViewGroup viewGroup, int viewType);

  protected abstract VH onCreateChildViewHolder(@NonNull ViewGroup viewGroup, int viewType);

  /** payloads is empty for a full bind. */
  protected abstract void onBindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean expand,
      @NonNull List<Object> payloads);

  protected abstract void onBindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition,
      @NonNull List<Object> payloads);

  /** Called on a shown group row after its group opened or closed; animDuration 0 without animation. */
  protected abstract void onGroupViewHolderExpandChange(@NonNull VH holder, int groupPosition, long animDuration,
      boolean expand);

  /** Whether opening a group closes the one open before. */
  public void setOnlyOneGroupExpand(boolean onlyOneGroupExpand) {
    this.onlyOneGroupExpand = onlyOneGroupExpand;
  }

  public void setExpandAnimationEnable(boolean expandAnimationEnable) {
    this.expandAnimationEnable = expandAnimationEnable;
  }

  public boolean isExpand(int groupPosition) {
    return expandedGroups.contains(groupPosition);
  }

  private void setExpand(int groupPosition, boolean expand) {
    if (isExpand(groupPosition) == expand || groupPosition < 0 || groupPosition >= getGroupCount()) {
      return;
    }
    if (expand && onlyOneGroupExpand) {
      for (Integer open : expandedGroups.toArray(new Integer[0])) {
        setExpand(open, false);
      }
    }
    int groupAdapterPosition = adapterPosition(groupPosition);
    int childCount = getChildCount(groupPosition);
    if (expand) {
      expandedGroups.add(groupPosition);
      notifyItemRangeInserted(groupAdapterPosition + 1, childCount);
    } else {
      expandedGroups.remove(groupPosition);
      notifyItemRangeRemoved(groupAdapterPosition + 1, childCount);
    }
    notifyItemChanged(groupAdapterPosition, EXPAND_CHANGED);
    if (recyclerView != null) {
      @SuppressWarnings("unchecked")
      VH holder = (VH) recyclerView.findViewHolderForAdapterPosition(groupAdapterPosition);
      if (holder != null) {
        onGroupViewHolderExpandChange(holder, groupPosition, expandAnimationEnable ? EXPAND_ANIMATION_DURATION : 0,
            expand);
      }
    }
  }

  /** The adapter position of a group's row. */
  private int adapterPosition(int groupPosition) {
    int position = 0;
    for (int g = 0; g < groupPosition; g++) {
      position += 1 + (isExpand(g) ? getChildCount(g) : 0);
    }
    return position;
  }

  /** {group, child} of an adapter position; child -1 for a group row. */
  private int[] locate(int position) {
    int groupCount = getGroupCount();
    for (int g = 0; g < groupCount; g++) {
      if (position == 0) {
        return new int[] {g, -1};
      }
      position--;
      int children = isExpand(g) ? getChildCount(g) : 0;
      if (position < children) {
        return new int[] {g, position};
      }
      position -= children;
    }
    throw new IndexOutOfBoundsException("no row at this position");
  }

  @Override
  public int getItemCount() {
    expandedGroups.removeIf(g -> g >= getGroupCount());
    int count = 0;
    for (int g = 0; g < getGroupCount(); g++) {
      count += 1 + (isExpand(g) ? getChildCount(g) : 0);
    }
    return count;
  }

  /** Group rows have even view types (twice the group type), child rows odd ones. */
  @Override
  public int getItemViewType(int position) {
    int[] at = locate(position);
    return at[1] < 0 ? 2 * getGroupItemViewType(at[0]) : 1;
  }

  @NonNull
  @Override
  public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return (viewType & 1) == 0 ? onCreateGroupViewHolder(parent, viewType >> 1) : onCreateChildViewHolder(parent, 0);
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position) {
    onBindViewHolder(holder, position, Collections.emptyList());
  }

  @Override
  public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
    int[] at = locate(position);
    if (at[1] < 0) {
      holder.itemView.setOnClickListener(v -> {
        int current = holder.getBindingAdapterPosition();
        if (current != RecyclerView.NO_POSITION) {
          int group = locate(current)[0];
          setExpand(group, !isExpand(group));
        }
      });
      onBindGroupViewHolder(holder, at[0], isExpand(at[0]), payloads);
    } else {
      onBindChildViewHolder(holder, at[0], at[1], payloads);
    }
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }
}
