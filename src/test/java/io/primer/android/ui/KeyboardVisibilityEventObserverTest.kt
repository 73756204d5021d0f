/*
 * Checks that a KeyboardVisibilityEventObserver removes the held listener from the root view's
 * tree observer when its lifecycle is destroyed. It also checks that the observer leaves the
 * listener alone once the weak root-view reference is cleared. The listener counts its runs, so a
 * layout dispatch after destruction shows whether it is still attached.
 */
package io.primer.android.ui

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.shared.core.keyboard.ListenerHolder
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class KeyboardVisibilityEventObserverTest {

    private val rootView = FrameLayout(RuntimeEnvironment.getApplication())
    private var layoutPasses = 0
    private val listener = ViewTreeObserver.OnGlobalLayoutListener { layoutPasses++ }
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh view, a zero count and
     * its own holder.
     */
    private val holder = ListenerHolder(WeakReference(rootView), WeakReference(listener))

    /** Adds the observer to a created lifecycle, as a screen does, and destroys it. */
    private fun destroyScreen() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.addObserver(KeyboardVisibilityEventObserver(holder))
        // Moving to created first and then to destroyed makes the registry deliver ON_DESTROY to
        // the observer.
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @Test
    fun destroyRemovesListenerFromRootView() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        rootView.viewTreeObserver.dispatchOnGlobalLayout()
        // This run confirms the listener is attached before destruction.
        assertEquals(1, layoutPasses)

        destroyScreen()

        rootView.viewTreeObserver.dispatchOnGlobalLayout()
        // The count stays at 1, so this second dispatch did not reach the removed listener.
        assertEquals(1, layoutPasses)
    }

    @Test
    fun destroyDoesNothingOnceReferenceIsGone() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Once this is cleared, the observer cannot reach the view tree, so the listener stays
        // attached.
        holder.rootView.clear()

        destroyScreen()

        rootView.viewTreeObserver.dispatchOnGlobalLayout()
        // The listener is still attached, and this dispatch is its first run, making the count 1.
        assertEquals(1, layoutPasses)
    }

}
