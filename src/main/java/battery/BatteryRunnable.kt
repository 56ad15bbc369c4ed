package battery

/** The apply screen's battery percent task: the same task as the download screen's. */
typealias BatteryRunnable = tasks.BatteryStatusTask
