package requests.charts;

/**
 * Pre Auth Implementation
 */
public class PMPChartPreAuthImpl {
}
