package fastadapter;

/** The DiffCallback interface describes a util class which handles updates of the FastAdapter. */
public interface DiffCallback {
  /**
   * Notifies the adapter about the detected changes.
   *
   * @param fastAdapter the FastAdapter which should be updated.
   * @param rem the previous count of items.
   * @param add the new count of items.
   * @param upd the start position of the changes.
   * @return whether the change was handled by the callback.
   */
  boolean applyDiff(
    FastAdapter fastAdapter,
    int rem,
    int add,
    int upd);

  /** DiffCallback which basically performs the default behaviour. */
  DiffCallback DEFAULT_DIFF = new DiffCallback() {
    // Returns false in every branch, after sending the notifications itself.
    @Override
    public boolean applyDiff(FastAdapter fastAdapter, int rem, int add, int upd) {
      // When the list shrinks, the first add rows are marked changed and the rest are removed. For
      // example, rem 5, add 3, upd 2 changes rows 2-4 and removes rows 5-6.
      if (rem > add) {
        if (add > 0) {
          fastAdapter.notifyItemRangeChanged(upd, add, null);
        }
        fastAdapter.notifyItemRangeRemoved(upd + add, rem - add);
      } else if (rem > 0) {
        fastAdapter.notifyItemRangeChanged(upd, rem, null);
        if (rem < add) {
          fastAdapter.notifyItemRangeInserted(upd + rem, add - rem);
        }
      } else if (rem == 0) {
        fastAdapter.notifyItemRangeInserted(upd, add);
      } else {
        // Reached only when rem is negative, and falls back to a full refresh.
        fastAdapter.notifyDataSetChanged();
      }
      return false;
    }
  };
}
