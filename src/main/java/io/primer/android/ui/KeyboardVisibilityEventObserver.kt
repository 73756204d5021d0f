/*
 * Removes a global layout listener from its root view when the observed lifecycle is destroyed,
 * reading both the view and the listener from the listener holder's references.
 */
package io.primer.android.ui

import sdk.shared.core.keyboard.ListenerHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

internal class KeyboardVisibilityEventObserver constructor(
    private val listenerHolder: ListenerHolder
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val rootView = listenerHolder.rootView.get()
        val listener = listenerHolder.listener.get()

        // Either reference may already be cleared, and then nothing is removed.
        if (rootView != null && listener != null) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

}
