package chips;

/**
 * One chip (ChipBinding): handler is the chip's ChipAdapter.ChipHolder, through which a tap
 * reaches the adapter's listener.
 */
public class ChipViewModel {

    public final Object handler;

    public ChipViewModel(Object handler) {
        this.handler = handler;
    }
}
