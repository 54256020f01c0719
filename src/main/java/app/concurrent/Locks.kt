@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * Executes the given [action] while holding the read lock on a [ReentrantReadWriteLock].
 */
@kotlin.internal.InlineOnly
public inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val lock = this.readLock()
    // Locked before the try, so a throwing lock() never reaches an unlock() for a lock this thread
    // does not hold.
    lock.lock()
    try {
        return action.invoke()
    } finally {
        lock.unlock()
    }
}

/**
 * Executes the given [action] while holding this [Lock].
 */
@kotlin.internal.InlineOnly
public inline fun <T> Lock.withLock(action: () -> T): T {
    this.lock()
    try {
        return action.invoke()
    } finally {
        this.unlock()
    }
}

/**
 * Executes the given [action] while holding the write lock on a [ReentrantReadWriteLock].
 *
 * If the current thread holds read locks on this lock and no write lock,
 * they are released before the write lock is acquired
 * and reacquired before the write lock is released.
 */
@kotlin.internal.InlineOnly
public inline fun <T> ReentrantReadWriteLock.withWriteLock(action: () -> T): T {
    val readLock = this.readLock()

    // The read locks held by this thread have to be released before the write lock can be acquired,
    // so keep a count of them to reacquire them afterwards.
    val readCount = if (this.writeHoldCount == 0) this.readHoldCount else 0
    repeat(readCount) { readLock.unlock() }

    val writeLock = this.writeLock()
    writeLock.lock()
    try {
        return action.invoke()
    } finally {
        // Read locks are taken back while the write lock is still held, which the lock allows, so
        // no other writer can get in before they are restored.
        repeat(readCount) { readLock.lock() }
        writeLock.unlock()
    }
}
