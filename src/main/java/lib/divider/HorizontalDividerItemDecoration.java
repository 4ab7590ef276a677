package lib.divider;

/**
 * {@link DividerDecoration} under the name the options orders page builds it by
 * (app.trading.options.AbstractOptionsOrderFragment): a divider under each row except the excluded
 * view types.
 */
public class HorizontalDividerItemDecoration extends DividerDecoration {
    public HorizontalDividerItemDecoration(DividerDecoration.Builder builder) {
        super(builder);
    }

    public static class Builder extends DividerDecoration.Builder {
    }
}
