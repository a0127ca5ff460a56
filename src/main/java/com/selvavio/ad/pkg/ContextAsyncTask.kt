package com.selvavio.ad.pkg

import android.content.Context

/** A task with a context: its background part, then its result on the main thread (TaskScheduler.execute). */
abstract class ContextAsyncTask<Params, Progress, Result>(context: Context?) {

    /** The application's context, so that the task holds no activity. */
    val context: Context? = context?.applicationContext ?: context

    abstract fun doInBackground(params: Params?): Result

    open fun onPostExecute(result: Result) {}
}
