package com.alrilin.ledlight.ads;

public enum RequestState {
    PENDING,
    FINISHED,
    EXPIRE
}
