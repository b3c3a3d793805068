/*
 * Gives view models one CompositeDisposable that collects RxJava subscriptions through
 * addDisposable and disposes them all when the view model is cleared.
 */
package com.ralsatra.mall.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Once the container is disposed, CompositeDisposable disposes any later disposable at once.
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
