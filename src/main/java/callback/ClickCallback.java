package callback;

import android.view.View;

/**
 * Click listener that data binding classes set on their views: it hands the click back to the
 * binding with the source id the binding gave it.
 */
public final class ClickCallback implements View.OnClickListener {
  public interface ClickListener {
    void onClick(int sourceId, View view);
  }

  private final ClickListener listener;
  private final int sourceId;

  public ClickCallback(ClickListener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }
}
