/*
 * Stand-in for androidx.fragment, which no registry here serves as a jar: a FragmentActivity is an
 * Activity and a LifecycleOwner whose Lifecycle moves with the activity's own callbacks, tells each
 * LifecycleEventObserver every event and catches a late observer up to the current state. Its
 * FragmentManager keeps the fragments that a transaction adds, by tag.
 */
package androidx.fragment.app

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class FragmentActivity : Activity(), LifecycleOwner {
    private val activityLifecycle = ActivityLifecycle(this)
    override val lifecycle: Lifecycle get() = activityLifecycle
    val supportFragmentManager = FragmentManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLifecycle.move(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        activityLifecycle.move(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        activityLifecycle.move(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        activityLifecycle.move(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        activityLifecycle.move(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        activityLifecycle.move(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}

private class ActivityLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
    private val observers = mutableListOf<LifecycleEventObserver>()
    override var currentState = State.INITIALIZED
        private set

    override fun addObserver(observer: LifecycleObserver) {
        // Observers that are not LifecycleEventObserver are silently dropped in this stub, unlike
        // androidx's LifecycleRegistry, which also drives DefaultLifecycleObserver.
        if (observer !is LifecycleEventObserver || observer in observers) return
        observers += observer
        var state = State.INITIALIZED
        while (state < currentState) {
            val event = Event.upFrom(state)!!
            observer.onStateChanged(owner, event)
            state = event.targetState
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.removeAll { it === observer }
    }

    fun move(event: Event) {
        currentState = event.targetState
        observers.toList().forEach { it.onStateChanged(owner, event) }
    }
}

class FragmentManager {
    private val fragments = LinkedHashMap<String?, Fragment>()

    fun beginTransaction() = FragmentTransaction(this)

    fun findFragmentByTag(tag: String?): Fragment? = fragments[tag]

    internal fun add(fragment: Fragment, tag: String?) {
        fragment.tag = tag
        fragments[tag] = fragment
    }
}

class FragmentTransaction internal constructor(private val manager: FragmentManager) {
    private val added = mutableListOf<Pair<Fragment, String?>>()

    fun add(fragment: Fragment, tag: String?): FragmentTransaction = apply { added += fragment to tag }

    /**
     * Here commitNow only records each fragment under its tag, and a repeated tag replaces the
     * earlier fragment. Unlike androidx, no fragment is attached or given lifecycle callbacks.
     */
    fun commitNow() = added.forEach { (fragment, tag) -> manager.add(fragment, tag) }
}

open class Fragment {
    var tag: String? = null
        internal set
}
