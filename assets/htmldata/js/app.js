/* The app's own script for the pages that the screens build. */
$(function () {
	FastClick.attach(document.body);

	// The filter box: shows only the rows of .searchable whose text holds what was typed.
	$('#filter').on('input', function () {
		var typed = $(this).val().toLowerCase();
		$('.searchable tr').each(function () {
			$(this).toggle($(this).text().toLowerCase().indexOf(typed) > -1);
		});
	});
});
