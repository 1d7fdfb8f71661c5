package app.chat.selector

// Adapts a Kotlin function to a Runnable.
class FunctionRunnable(private val function: () -> Any?) : Runnable {

  override fun run() {
    // The function's result is discarded; only its side effects matter.
    function()
  }
}
