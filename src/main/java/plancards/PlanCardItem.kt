package plancards

/** Home-feed list item for the training-plan card. */
class PlanCardItem
