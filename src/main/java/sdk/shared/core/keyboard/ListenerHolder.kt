/*
 * Weakly holds a root view and its global-layout listener, so either reference may later read
 * null.
 */
package sdk.shared.core.keyboard

import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class ListenerHolder(
    val rootView: WeakReference<View>,
    val listener: WeakReference<ViewTreeObserver.OnGlobalLayoutListener>
)
