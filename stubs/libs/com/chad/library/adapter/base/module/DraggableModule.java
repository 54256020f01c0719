// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): the drag/swipe module marker. Adapters here
// only declare it; nothing turns dragging on.
package com.chad.library.adapter.base.module;

public interface DraggableModule {
}
