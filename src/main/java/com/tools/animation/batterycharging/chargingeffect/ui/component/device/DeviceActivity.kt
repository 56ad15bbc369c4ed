/*
 * Fills the device information screen once, in initContent, writing each android.os.Build value
 * into its own labelled TextView. It also wires the back arrow to close the screen. Nothing is
 * refreshed later, since these values stay fixed while the app runs.
 */
package com.tools.animation.batterycharging.chargingeffect.ui.component.device

import android.os.Build
import app.databinding.DeviceInfoBaseBinding
import app.ui.base.BaseActivity
import com.tools.animation.batterycharging.chargingeffect.R

/**
 * Device information screen opened from the settings tab: the android.os.Build fields.
 */
class DeviceActivity : BaseActivity<DeviceInfoBaseBinding>() {

    override fun getLayoutResId() = R.layout.activity_device

    override fun initContent() {
        mBinding.tvBrand.text = "Brand: ${Build.BRAND}"
        mBinding.tvDeviceId.text = "Device: ${Build.DEVICE}"
        mBinding.tvModel.text = "Model: ${Build.MODEL}"
        mBinding.tvId.text = "ID: ${Build.ID}"
        mBinding.tvSdk.text = "SDK: ${Build.VERSION.SDK_INT}"
        mBinding.tvManufacture.text = "Manufacturer: ${Build.MANUFACTURER}"
        mBinding.tvUser.text = "User: ${Build.USER}"
        mBinding.tvType.text = "Type: ${Build.TYPE}"
        mBinding.tvBase.text = "Base: ${Build.VERSION_CODES.BASE}"
        mBinding.tvIncremental.text = "Incremental: ${Build.VERSION.INCREMENTAL}"
        mBinding.tvBoard.text = "Board: ${Build.BOARD}"
        mBinding.tvHost.text = "Host: ${Build.HOST}"
        mBinding.tvDisplay.text = "Display: ${Build.DISPLAY}"
        mBinding.tvHardware.text = "Hardware: ${Build.HARDWARE}"
        mBinding.tvProduct.text = "Product: ${Build.PRODUCT}"
        // SUPPORTED_ABIS lists the ABIs in order of preference, so the first one is the primary
        // ABI. An empty array gives an empty text rather than a crash.
        mBinding.tvCpuAbi.text = "CPU ABI: ${Build.SUPPORTED_ABIS.firstOrNull().orEmpty()}"
        mBinding.tvFingerPrint.text = "Fingerprint: ${Build.FINGERPRINT}"
        mBinding.tvVersion.text = "Version: ${Build.VERSION.RELEASE}"
    }

    override fun setupClickListeners() {
        // goBack only calls finish, so the previous screen in the task shows again.
        mBinding.ivBack.setOnClickListener { goBack() }
    }
}
