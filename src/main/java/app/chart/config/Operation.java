package app.chart.config;

/**
 * @Description 图表的操作
 */
public enum Operation {

    // 正常
    normal(0),
    // 添加数据到头部
    add(1),
    // 推送数据到尾部
    push(2),
    // 初始化数据
    init(3);

    /**
     * Numeric code set explicitly, so reordering constants leaves it unchanged.
     */
    public final int nativeInt;
    Operation(int value) {
        this.nativeInt = value;
    }

}
