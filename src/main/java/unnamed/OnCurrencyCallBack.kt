package unnamed

/**
 * Callbacks for a refresh request and for delivering a T result.
 */
interface OnCurrencyCallBack<T> {
    fun resfesh()
    fun callBack(list:T)
}
