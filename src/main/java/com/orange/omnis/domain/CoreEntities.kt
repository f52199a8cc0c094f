package com.orange.omnis.domain
