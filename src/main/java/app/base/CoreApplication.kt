package app.base

import android.app.Application

/**
 * Root of the application classes; BaseApplication builds on it.
 */
abstract class CoreApplication : Application()
