package com.orange.omnis.library.authentication.data
