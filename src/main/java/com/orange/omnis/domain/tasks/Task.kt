package com.orange.omnis.domain.tasks

import android.content.Context
import com.orange.omnis.domain.extension.kodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Một nhiệm vụ thực thi một số thao tác khi ứng dụng đang chạy.
 * Với E là loại sự kiện.
 * Nhiệm vụ có thể được bật theo sự kiện.
 *
 * @param context [Context].
 * @param order thứ tự thực thi trên cùng một loại Event.
 */
abstract class Task<E : Enum<E>>(
    context: Context,
    val order: Int
) : KodeinAware {

    /**
     * Implement this method to determine if the task should be launched on a event.
     * @param event [E] event.
     * @return true to execute when this event is triggered.
     */
    abstract fun isEnabled(event: E): Boolean

    /**
     * Thực hiện task process method..
     * @param context [Context].
     * @param event [E].
     * @param onComplete phương thức để gọi khi hoàn thành.
     * Các task có thể gọi phương thức này vào bất kỳ lúc nào, đồng bộ hoặc không đồng bộ.
     */
    abstract fun process(context: Context, event: E, onComplete: () -> Unit)

    /**
     * Gọi back to do some cleanup when the task is cancelled.
     */
    abstract fun cancel()

    /**
     * Default is a no-op, so tasks that ignore foreground changes need not override it.
     */
    open fun onApplicationInForeground() {
    }

    /**
     * Default is a no-op; override only when the task must react to the app going to the
     * background.
     */
    open fun onApplicationInBackground() {
    }

    /**
     * Resolved once at construction from the passed context; the context itself is not kept by
     * this class.
     */
    override val kodein: Kodein = context.kodein

}
