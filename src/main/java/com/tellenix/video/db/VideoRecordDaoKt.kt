package com.tellenix.video.db
