package com.taldaren.heartratepro.manage;

// HeartRatePro is the Application class under its own name; it is application.App (activeCount, Companion).
public class HeartRatePro extends application.App {
}
