package traincards

/** Home-feed list item for the current training-day card; the card reads the plan itself. */
class TrainCardItem
