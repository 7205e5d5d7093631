package chips;

/**
 * The chips' adapter side: the listener a tap on any chip goes to, reached from a chip through
 * its ChipHolder.
 */
public class ChipAdapter {

    public ChipListener listener;

    /** Told when a chip is tapped. */
    public interface ChipListener {
        void onChipClick();
    }

    /** A chip's holder; this$0 is the adapter it belongs to. */
    public static class ChipHolder {

        public final ChipAdapter this$0;

        public ChipHolder(ChipAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
