package com.altemex.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.UtilsLibraryApplication;

/**
 * A {@link RecyclerView.ViewHolder} that binds an item object to its view.
 */
public abstract class VH extends RecyclerView.ViewHolder {

  /**
   * One inflater, shared by all holders, is built from the application context when this class
   * first loads, so UtilsLibraryApplication.getContext() must be ready by then.
   */
  private static final LayoutInflater INFLATER = (LayoutInflater) UtilsLibraryApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

  public VH(int layoutResId, ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches item views itself. The parent only
    // supplies layout params.
    super(INFLATER.inflate(layoutResId, parent, false));
  }

  public VH(View itemView) {
    super(itemView);
  }

  /**
   * Binds the item data to this view.
   */
  public abstract void bind(Object bean);

  /**
   * A placeholder holder that shows an empty Space and binds nothing.
   */
  public static class SpaceViewHolder extends VH {

    public SpaceViewHolder(Context context) {
      super(new Space(context));
    }

    public SpaceViewHolder(View view) {
      super(view);
    }

    @Override
    public void bind(Object bean) {

    }
  }

  /**
   * An interface for listening to view events.
   */
  public interface OnItemClickListener {

    /**
     * Callback when the click event is dispatched to a view.
     */
    void onClick(View v, Object bean);
  }

}
