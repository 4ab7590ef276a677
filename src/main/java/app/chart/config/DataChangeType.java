package app.chart.config;

/**
 * @Description 数据变化的类型
 */
public enum DataChangeType {

    // 更新数据
    UPDATE(0),
    // 在头部添加更多的数据
    ADD(1),
    // 更新不连贯的数据
    INTERMITTENT(2),
    // 无效的数据
    INVALID(3);

    /**
     * Numeric code set explicitly, so reordering constants leaves it unchanged.
     */
    public final int nativeInt;
    DataChangeType(int value) {
        this.nativeInt = value;
    }

}
