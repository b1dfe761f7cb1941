package app.format

/** Seconds as mm:ss, e.g. 125 gives "02:05". */
fun formatRemainingTime(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
