package app.c2c.fastbuy

/** An item click of a C2C list; it is the adapter's `(T) -> Unit` click callback. */
interface ClickListener<T> : (T) -> Unit {
    fun click(bean: T)

    override fun invoke(bean: T) = click(bean)
}
