package config

/** Options of one [Initializer.start] call; enabled = false starts it with its work switched off. */
class StartOptions {
    var enabled: Boolean = true
}
