package app.rx

/** The name callers import RxJava 3's Disposable under (R8 had merged it into the app's package). */
typealias Disposable = io.reactivex.rxjava3.disposables.Disposable
