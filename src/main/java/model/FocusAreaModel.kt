package model

/** Focus-area row of the home/discover list (four body-part cards); the binder draws it all. */
class FocusAreaModel
