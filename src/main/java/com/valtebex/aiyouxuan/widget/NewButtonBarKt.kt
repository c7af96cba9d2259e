package com.valtebex.aiyouxuan.widget
