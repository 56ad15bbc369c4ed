package of

/** The preview screen's battery percent task: the same task as the download screen's. */
typealias BatteryStatusRunnable = tasks.BatteryStatusTask
