/*
 * Fragment transaction helpers: each one adds a fragment if the manager does not already hold it,
 * and the first two also hide every other visible fragment, show the target and commit at once.
 * All of them quietly skip a null or destroyed manager. Any exception thrown during the
 * transaction is caught and written to the log instead of being thrown back to the caller.
 */
package app.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 切换显示并隐藏界面
 */
fun FragmentManager?.showFragment(
    fragment: Fragment?,
    containerViewId: Int,
    enter: Int? = null,
    exit: Int? = null,
) {
    runCatching {
        // This return leaves showFragment itself, because runCatching is inline.
        if (this == null || fragment == null || isDestroyed) return
        beginTransaction().apply {
            // Animations apply only when both enter and exit are given; passing just one of them
            // is ignored.
            if (enter != null && exit != null) setCustomAnimations(enter, exit)
            // 检查 Fragment 是否已添加到 FragmentManager. 如果没有，添加到指定的容器视图
            if (!fragment.isAdded && this@showFragment?.findFragmentByTag(fragment::class.java.canonicalName) == null) {
                add(containerViewId, fragment)
            }
            // 如果当前已存在 Fragment, 则隐藏它
            this@showFragment?.fragments?.forEach {
                if (!it.isHidden) {
                    hide(it)
                }
            }
            // 显示 fragment
            show(fragment)
            // commitNow runs the transaction at once, so the fragment is attached when this call
            // returns; state loss is allowed, so a call made after state save still goes through.
            commitNowAllowingStateLoss()   // 执行事务，允许状态丢失
        }

    }.onFailure {
        "⚠️⚠️⚠️changeShowFragment:$it".logToFileWithLevel()
    }
}

fun FragmentManager?.showBottomSheet(
    fragment: BottomSheetDialogFragment?,
    containerViewId: Int? = null,
    enter: Int? = null,
    exit: Int? = null,
) {
    runCatching {
        if (this == null || fragment == null || isDestroyed) return
        beginTransaction().run {
            if (enter != null && exit != null) setCustomAnimations(enter, exit)
            if (!fragment.isAdded && this@showBottomSheet?.findFragmentByTag(fragment::class.java.canonicalName) == null) {
                //一些情况是没有根布局的（例如: Activity/DialogFragment/BottomSheetFragment)，
                if (containerViewId == null || add(containerViewId, fragment) == null) {
                    // With no container id, the fragment is added without a view container and
                    // tagged with its canonical name, which suits dialog fragments that draw in
                    // their own window.
                    add(fragment, fragment::class.java.canonicalName)
                }
            }
            this@showBottomSheet?.fragments?.forEach {
                if (!it.isHidden) {
                    hide(it)
                }
            }
            show(fragment)
            commitNowAllowingStateLoss()
        }
    }.onFailure {
        "⚠️⚠️⚠️changeShowFragment:$it".logToFileWithLevel()
    }
}


/**
 * 添加 Fragment, 已存在相同 tag 时跳过
 */
fun Fragment?.addFragmentIfAbsent(
    fragmentManager: FragmentManager?
) {
    runCatching {
        // The fragment is skipped if it is already added, if the manager is gone, or if any
        // fragment already sits under this class's canonical-name tag.
        if (fragmentManager == null || this == null || isAdded || fragmentManager.isDestroyed) return
        val ft = fragmentManager.beginTransaction()
        // 检查是否已存在相同的 Fragment
        if (fragmentManager.findFragmentByTag(javaClass.canonicalName) != null) return
        ft.add(this, javaClass.canonicalName)
        // 使用 isDestroyed 检查 FragmentManager 是否已经销毁
        if (!fragmentManager.isDestroyed) {
            ft.commitNowAllowingStateLoss()
        }
    }.onFailure {
        "⚠️⚠️⚠️${this?.javaClass?.simpleName}___commitAllowingStateLoss:$it".logToFileWithLevel()
    }
}
