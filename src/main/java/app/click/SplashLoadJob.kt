/*
 * Collects adHelper's flow, passing each latest value to ConsentFormShowCoroutine, only when
 * canRequestAds() is false; a null helper or true sets isAdShown.
 */
package app.click

import elvibex.filereader.office.pdf.word.views.SplashActitivity
import app.logging2.LoggerRegistry
import kotlinx.coroutines.flow.collectLatest

suspend fun splashLoadJob(activity: SplashActitivity) {
    activity.adHelper?.consentInformation?.canRequestAds()
    LoggerRegistry.d()
    if(activity.adHelper?.consentInformation?.canRequestAds() == false ) {
        activity.adHelper?.flow
            ?.collectLatest { ConsentFormShowCoroutine(activity, null).invoke(it, null) }
    }else{

        activity.isAdShown = true
    }
}
