// Stand-in for the myTarget ads SDK's activity that shows a full-screen ad; the callers only
// finish it, which Activity does.
package com.my.target.common

import android.app.Activity

open class MyTargetActivity : Activity()
