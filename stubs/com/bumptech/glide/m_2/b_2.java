// Stand-in for an obfuscated Glide connectivity listener (outside code): app/lifecycle/NetworkConnectivityMonitor keeps it as its listener.
package com.bumptech.glide.m_2;

import app.lifecycle.ConnectivityMonitor;

public interface b_2 extends ConnectivityMonitor.ConnectivityListener {
}
