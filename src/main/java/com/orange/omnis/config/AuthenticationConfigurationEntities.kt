package com.orange.omnis.config
