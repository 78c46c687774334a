/*
 * RecyclerView adapter base that adds a multi-select mode on top of subclass-provided holders and
 * item binding. When selectable is set, long-clicks delivered through ItemCallback switch
 * selection mode on and off, and plain clicks toggle an item while the mode is on. One list of
 * selected positions is shared by every method. Each change notifies RecyclerView with a string
 * payload so that only the mode look or the check state is rebound, and it informs an optional
 * SelectionListener. Subclasses supply createItem, bindItem and isSelectable, and holders at
 * selectable positions must be ClickableViewHolder.
 */
package com.tellenix.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.viewholder.base.BaseViewHolder2;
import com.tellenix.ui.viewholder.base.ClickableViewHolder;
import com.tellenix.util.CollectionUtils;

import callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableAdapter<VH extends BaseViewHolder2>
    extends RecyclerView.Adapter<VH>
    implements ItemCallback {


  /**
   * onBindViewHolder matches payloads by reference, so only these two constants, passed unchanged
   * to the notify calls, trigger a partial rebind.
   */
  private static final String MODE_STATUS_PAYLOAD = "SelectedModeStatusChange";
  private static final String ITEM_SELECTED_PAYLOAD = "ItemSelectedChange";
  /**
   * 是否允许被选择
   */
  private boolean selectable;
  /**
   * 是否进入选中模式
   */
  private boolean selectionMode;
  /**
   * 已经选中的位置
   */
  private List<Integer> selectedPositions = new ArrayList<>();
  /**
   * 是否将已所有Item选中
   */
  private boolean allSelected;
  private SelectionListener listener;


  /**
   * Pushes the item's checked flag to the holder through onSwipeStateChanged and leaves
   * unselectable positions untouched.
   */
  private void bindCheckState(BaseViewHolder2 holder, final int position) {
    if (!isSelectable(position)) {
      return;
    }
    ClickableViewHolder viewHolder = (ClickableViewHolder) holder;
    viewHolder.onSwipeStateChanged(selectedPositions.contains(position));
  }

  /**
   * Returns true only while selection mode is on, which leaves the click to the caller outside the
   * mode. For example, in the mode with position 2 selected, clicking 2 deselects it and returns
   * true.
   */
  @Override
  public boolean onItemClick(int fromPosition, int toPosition) {
    if (selectionMode) {
      if (isSelected(fromPosition)) {
        deselectPosition(fromPosition);
      } else {
        selectPosition(fromPosition);
      }
    }
    return selectionMode;
  }

  /**
   * 返回true表示消费了该事件
   */
  @Override
  public boolean onItemLongClick(int fromPosition, int toPosition) {
    // With selectable set, a long-click outside the mode enters it and selects the pressed item,
    // and a long-click inside the mode leaves it. With selectable unset, the event is still
    // consumed while the mode is on and refused otherwise.
    if (selectable) {
      if (!selectionMode) {
        enterSelectionMode();
        selectPosition(fromPosition);
      } else {
        exitSelectionMode();
      }
      return true;
    } else if (selectionMode) {
      return true;
    }
    return false;
  }

  public abstract boolean isSelectable(int position);

  public void toggleSelectionMode() {
    if (selectionMode) {
      exitSelectionMode();
    } else {
      enterSelectionMode();
    }
  }

  public void enterSelectionMode() {
    // The early return keeps an existing selection, so selectAll called while the mode is already
    // on adds to it instead of starting over.
    if (selectionMode) {
      return;
    }
    selectionMode = true;
    selectedPositions.clear();
    notifyItemRangeChanged(0, getItemCount(),MODE_STATUS_PAYLOAD);
    if (null != listener) {
      listener.onSelectionModeChanged(true);
    }
    // allSelected is reset only after the listener call, so a listener that reads isAllSelected
    // during onSelectionModeChanged still sees the old value.
    allSelected = false;
  }

  public void exitSelectionMode() {
    // Unlike enterSelectionMode there is no guard, so calling this outside the mode still clears,
    // notifies every row and tells the listener.
    selectionMode = false;
    selectedPositions.clear();
    notifyItemRangeChanged(0, getItemCount(),MODE_STATUS_PAYLOAD);
    if (null != listener) {
      listener.onSelectionModeChanged(false);
    }
    allSelected = false;
  }

  /**
   * Changes no views and calls no listener, so rows bound earlier keep their checked look until
   * they are rebound.
   */
  public void clearSelection() {
    selectedPositions.clear();
    allSelected = false;
  }

  public int getSelectedCount() {
    return selectedPositions.size();
  }

  public void selectPosition(int position) {
    // Skipping duplicates keeps each position in the list at most once, so getSelectedCount equals
    // the number of distinct selected items.
    if (selectedPositions.contains(position)) {
      return;
    }
    selectedPositions.add(position);
    notifyItemChanged(position,ITEM_SELECTED_PAYLOAD);
    if (null != listener) {
      listener.onItemSelectionChanged(position, true, getSelectedCount());
    }
  }

  public void deselectPosition(int position) {
    // Integer.valueOf forces List.remove(Object): remove(3) would drop the fourth entry, while
    // remove(Integer.valueOf(3)) drops the value 3. A position that is not in the list still
    // triggers a notification and a listener call.
    selectedPositions.remove(Integer.valueOf(position));
    allSelected = false;
    notifyItemChanged(position,ITEM_SELECTED_PAYLOAD);
    if (null != listener) {
      listener.onItemSelectionChanged(position, false, getSelectedCount());
    }
  }

  /**
   * Returns the live list, so changes made through it bypass the notifications and listener calls.
   */
  public List<Integer> getSelectedPositions() {
    return selectedPositions;
  }

  public void selectAll() {
    enterSelectionMode();
    // For example, with 5 items where positions 1 and 3 are unselectable, the loop selects 0, 2
    // and 4. That fires onItemSelectionChanged three times before onSelectAll(3).
    for (int i = 0; i < getItemCount(); i++) {
     if(isSelectable(i)){
       selectPosition(i);
     }
    }
    if(null != listener){
      listener.onSelectAll(selectedPositions.size());
    }
    allSelected = true;
  }

  public void deselectAll(){
    // The size is taken before the loop empties the list, so onDeselectAll reports how many items
    // were selected. Every selectable position is deselected and notified, whether it was selected
    // or not.
    int deselectSize = selectedPositions.size();
    for (int i = 0; i < getItemCount(); i++) {
      if(isSelectable(i)){
        deselectPosition(i);
      }
    }
    if (null != listener) {
      listener.onDeselectAll(deselectSize);
    }
    allSelected = false;
  }

  public boolean isAllSelected() {
    return allSelected;
  }

  @Override public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  public boolean isSelected(int position) {
    return selectedPositions.contains(position);
  }

  public boolean isSelectionMode() {
    return selectionMode;
  }

  /**
   * A selectable position whose holder is not a ClickableViewHolder throws ClassCastException,
   * while unselectable positions are skipped.
   */
  protected void bindSelectionMode(VH holder, int position) {
    if (!isSelectable(position)) {
      return;
    }
    if (holder instanceof ClickableViewHolder) {
      ClickableViewHolder dragStateListener = (ClickableViewHolder) holder;
      dragStateListener.onDragStateChanged(selectionMode);
    }else {
      throw new ClassCastException("slecteable Item must expends CheckAbleViewHolder");
    }
  }

  /**
   * A full bind runs in this order: selection-mode look, then checked look, then the subclass's
   * content.
   */
  @Override public void onBindViewHolder(VH holder, final int position) {
    bindSelectionMode(holder, position);
    bindCheckState(holder, position);
    bindItem(holder, position);
  }

  @Override public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
    // An empty payload list means a full rebind, because RecyclerView's default three-argument
    // bind forwards to the two-argument one.
    if(CollectionUtils.isEmpty(payloads)){
      super.onBindViewHolder(holder, position, payloads);
      return;
    }

    // Payloads other than the two constants are ignored, so a subclass's own payloads get no
    // binding here.
    for(Object payload : payloads){
      if(payload == MODE_STATUS_PAYLOAD){
        bindSelectionMode(holder,position);
      }else if(payload == ITEM_SELECTED_PAYLOAD){
        bindCheckState(holder,position);
      }
    }
  }

  public abstract void bindItem(VH holder, int position);

  @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
    VH holder = createItem(parent, viewType);
    // ClickableViewHolder instances get this adapter as their ItemCallback, and other holder types
    // get none.
    if (holder instanceof ClickableViewHolder) {
      ((ClickableViewHolder) holder).setCallback(this);
    }
    return holder;
  }

  public abstract VH createItem(ViewGroup parent, int viewType);


  /**
   * Returns the raw type for chaining. Turning selectable off does not leave a selection mode that
   * is already on.
   */
  public SelectableAdapter setSelectable(boolean selectable) {
    this.selectable = selectable;
    return this;
  }

  public void setSelectionListener(SelectionListener onItemClickListener) {
    this.listener = onItemClickListener;
  }

  /**
   * 选中监听回调
   */
  public interface SelectionListener {
    /**
     * 当某个item的选中状态发生改变
     */
    void onItemSelectionChanged(int position, boolean isSelected, int selectedItemCount);

    /**
     * 当前选项模式发生改变
     *
     * @param isSelectMode 当前模式
     */
    void onSelectionModeChanged(boolean isSelectMode);

    /**
     * 在选中模式中全部选中
     */
    void onSelectAll(int size);

    /**
     * 在选中模式中全部取消
     */
    void onDeselectAll(int size);
  }

  /**
   * Matches the pair of calls the adapter makes on ClickableViewHolder: onDragStateChanged carries
   * the selection-mode flag and onSwipeStateChanged carries the item's checked flag.
   */
  public interface DragStateListener {
    void onDragStateChanged(boolean isDraging);
    void onSwipeStateChanged(boolean isDraging);
  }


}
